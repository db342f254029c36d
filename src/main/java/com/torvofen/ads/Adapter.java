package com.torvofen.ads;

/*
 * An ad network adapter, registered by name in AdapterRegistry.
 */
public interface Adapter {
}
