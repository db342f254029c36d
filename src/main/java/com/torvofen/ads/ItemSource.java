package com.torvofen.ads;

import java.util.List;

public interface ItemSource {
   List<Item> getItems();
}
