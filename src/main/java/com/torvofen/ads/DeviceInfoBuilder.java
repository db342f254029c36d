package com.torvofen.ads;

import android.text.TextUtils;

import java.util.HashMap;

import ms.bz.bd.c.Pgl.j1;
import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pblk;

import org.json.JSONObject;

public final class DeviceInfoBuilder extends pblb.pgla {
  @Override
  public Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable {
    JSONObject jSONObject = new JSONObject();
    try {
      HashMap<String, String> value = j1.ڱ();
      jSONObject.put(j1.Ǧ, j1.oOoo00Oo());
      jSONObject.put(j1.oOoo00Oo,j1.আ(value, j1.ڱ));
      jSONObject.put(j1.ะ,j1.আ(value, j1.oOOo0o));
      jSONObject.put(j1.o00OO00O, j1.oOOo0o((String) pblk.a(16777217, 0, 0L, "", new byte[]{})));
      jSONObject.put(j1.Ŭ, j1.oOOo0o((String) pblk.a(16777217, 0, 0L, "", new byte[]{})));
      jSONObject.put(j1.ಬ, j1.আ(value, j1.আ));
    } catch(Throwable  th) {
    }
    String jSONObject2 = jSONObject.toString();
    return TextUtils.isEmpty(jSONObject2) ? (String) pblk.a(16777217, 0, 0L, "", new byte[]{}) : jSONObject2.trim();
  }
}
