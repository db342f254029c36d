package com.torvofen.ads;

public abstract class BaseMessage {
   public byte[] payload;
   public int code;
}
