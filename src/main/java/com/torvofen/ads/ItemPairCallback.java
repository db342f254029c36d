package com.torvofen.ads;

import java.util.List;

public interface ItemPairCallback {

    void onItemsChanged(List<ItemPairCallback> nextContainers, List<ItemPairCallback> prevContainers);
}
