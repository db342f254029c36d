package com.torvofen.ads;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/** An authenticator that knows no credentials and makes no attempt to authenticate. */
public final class NoAuthenticator implements Authenticator {
    public static final NoAuthenticator INSTANCE = new NoAuthenticator();

    @Override
    public final Request authenticate(Route route, Response response) {
        return null;
    }
}
