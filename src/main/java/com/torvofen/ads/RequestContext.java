package com.torvofen.ads;

// Who asks ImageLoader for an image (the requesting template widget)
public class RequestContext {
}
