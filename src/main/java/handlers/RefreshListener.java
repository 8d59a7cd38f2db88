package handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;

import model2.UserSession;

/**
 * Pull to refresh on a group's class list: searches the group's students again with the session
 * and study plan captured when the view was created.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ObritraTeacherGroupStudentsFragment fragment;
    public final UserSession user;
    public final String studyPlanKey;

    public RefreshListener(ObritraTeacherGroupStudentsFragment fragment, UserSession user, String studyPlanKey) {
        this.fragment = fragment;
        this.user = user;
        this.studyPlanKey = studyPlanKey;
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().search(user.getId(), studyPlanKey, user.getSessionId(), fragment.getArgs().getGroupId());
    }
}
