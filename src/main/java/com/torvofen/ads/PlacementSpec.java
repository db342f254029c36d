package com.torvofen.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * The placement spec of one request key: items "posId.type[.subType[.extra[.widthDp]]]" joined by ";",
 * minus the ad types excluded since the spec was set. The raw spec is read as token, value or slotName.
 */
public final class PlacementSpec {
    public static final String ITEM_SEP = ";";
    public static final String FIELD_SEP = ".";
    public String token, value, slotName;
    public final ArrayList<AdItem> slots = new ArrayList<>();
    public final ArrayList<Integer> excluded = new ArrayList<>();

    public void parse(String spec) {
        slots.clear();
        if (TextUtils.isEmpty(spec)) {
            return;
        }
        for (String part : spec.split(ITEM_SEP)) {
            String[] f = part.trim().split(java.util.regex.Pattern.quote(FIELD_SEP));
            if (f.length < 2 || TextUtils.isEmpty(f[0])) {
                continue;
            }
            try {
                slots.add(new AdItem(f[0], Integer.parseInt(f[1]), f.length > 2 ? Integer.parseInt(f[2]) : 0,
                        f.length > 3 ? Integer.parseInt(f[3]) : 0, f.length > 4 ? Integer.parseInt(f[4]) : 0));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public List<AdItem> getSlots() {
        return slots;
    }

    // Sets the spec and clears the exclusions
    public synchronized void setPosId(String spec) {
        token = value = slotName = spec;
        excluded.clear();
        parse(spec);
    }

    public void setValue(String spec) {
        setPosId(spec);
    }

    public void addId(String spec) {
        setPosId(spec);
    }

    public String getValue() {
        return token;
    }

    // Excludes an ad type until the next spec
    public synchronized void addType(int type) {
        if (!excluded.contains(type)) {
            excluded.add(type);
        }
    }

    public void setState(int type) {
        addType(type);
    }

    public synchronized List<AdItem> getItems() {
        ArrayList<AdItem> items = new ArrayList<>();
        for (AdItem item : slots) {
            if (!excluded.contains(item.type)) {
                items.add(item);
            }
        }
        return items;
    }

    public List<AdItem> ids() {
        return getItems();
    }

    // The first item not excluded, or null
    public AdItem pickItem() {
        List<AdItem> items = getItems();
        return items.isEmpty() ? null : items.get(0);
    }

    public AdItem getItem() {
        return pickItem();
    }

    public AdItem getAdItem() {
        return pickItem();
    }
}
