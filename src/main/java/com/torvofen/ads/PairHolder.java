package com.torvofen.ads;

import com.bytedance.component.sdk.annotation.RestrictTo;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PairHolder<F> {
    public F first;
    public F second;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairHolder)) {
            return false;
        }
        PairHolder p = (PairHolder) o;
        return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return UiHelper.newBuilder("Pair{").append(first).append(" ").append(second).append("}").toString();
    }
}
