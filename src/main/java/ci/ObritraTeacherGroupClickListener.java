/*
 * On a tap, runs a search through a fragment's view model, for either the teacher groups screen or
 * the group students screen. The constructor used sets kind to 0 or 1, and onClick casts the
 * stored fragment back to the matching type. Both searches take the user's id, the study plan key
 * and the session id.
 */
package ci;

import android.view.View;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.ObritraTeacherGroupsFragment;
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;

import model2.UserSession;

public final class ObritraTeacherGroupClickListener
        implements View.OnClickListener
{
    /**
     * 0 for ObritraTeacherGroupsFragment and 1 for ObritraTeacherGroupStudentsFragment; onClick
     * does nothing for any other value.
     */
    public final int kind;

    public final Object fragment;
    public final UserSession user;
    public final String studyPlanKey;

    public ObritraTeacherGroupClickListener (ObritraTeacherGroupsFragment pp,
            UserSession uu, String kk)
    {
        this.kind = 0;
        this.fragment = pp;
        this.user = uu;
        this.studyPlanKey = kk;
    }

    public ObritraTeacherGroupClickListener (ObritraTeacherGroupStudentsFragment pp,
            UserSession uu, String kk)
    {
        this.kind = 1;
        this.fragment = pp;
        this.user = uu;
        this.studyPlanKey = kk;
    }

    @Override
    public final void onClick (View vv)
    {
        switch (kind)
        {
            case 0:
            {
                final var ffx = (ObritraTeacherGroupsFragment) fragment;
                final var userS = user;
                final var planX = studyPlanKey;
                ffx.getViewModel().search(userS.getId(), planX, userS.getSessionId());
                break;
            }
            case 1:
            {
                final var ffx = (ObritraTeacherGroupStudentsFragment) fragment;
                final var userS = user;
                final var planX = studyPlanKey;
                // The students search also passes the group id, read from that fragment's
                // arguments at click time.
                ffx.getViewModel().search(userS.getId(), planX, userS.getSessionId(),
                            ffx.getArgs().getGroupId());
                break;
            }
        }
    }

}
