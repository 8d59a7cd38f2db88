package app.schedule;

import java.util.List;

import app.ui.models.CustomNotifications;

public final class GroupListTypeToken extends ad.a_2<List<? extends CustomNotifications>> {
}
