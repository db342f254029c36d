package com.torvofen.ads;

public abstract class BaseAdItem {}
