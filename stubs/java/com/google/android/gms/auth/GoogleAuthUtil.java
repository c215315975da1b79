// Stand-in for Play services' sign-in (GoogleAuthUtil of play-services-auth-base), which needs Play
// services on the device: the OAuth token of a Google account of the device's AccountManager is kept
// there as its auth token for the scope, made on first use; an account not on the device is refused.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.UUID;

public final class GoogleAuthUtil {
    private static final String TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        AccountManager manager = AccountManager.get(context);
        for (Account account : manager.getAccountsByType(TYPE)) {
            if (account.name.equals(accountName)) {
                String token = manager.peekAuthToken(account, scope);
                if (token == null) manager.setAuthToken(account, scope, token = "ya29." + UUID.randomUUID());
                return token;
            }
        }
        throw new GoogleAuthException("BadUsername");
    }

    public static void invalidateToken(Context context, String token) {
        AccountManager.get(context).invalidateAuthToken(TYPE, token);
    }
}
