/*
 * A content item told which contents come before it and which after it.
 */
package com.torvofen.ads;

import java.util.List;

public interface Content {

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
