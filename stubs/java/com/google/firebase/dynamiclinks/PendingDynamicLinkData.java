package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase Dynamic Links' link data: the deep link an intent carried. */
public final class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
