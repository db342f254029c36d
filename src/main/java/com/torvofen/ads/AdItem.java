package com.torvofen.ads;

/*
 * One placement of a slot spec: "posId.type[.subType[.extra[.widthDp]]]". The files read each value under
 * several names; all names of a value hold the same.
 */
public final class AdItem {
    public final int type, adType, sourceType, actionCode;
    public final String posId, key, slotId, placementId;
    public final int subType, position, adPrice;
    public final int extra, timeout, adExtra;
    public final int widthDp;

    public AdItem(String posId, int type, int subType, int extra, int widthDp) {
        this.posId = key = slotId = placementId = posId;
        this.type = adType = sourceType = actionCode = type;
        this.subType = position = adPrice = subType;
        this.extra = timeout = adExtra = extra;
        this.widthDp = widthDp;
    }
}
