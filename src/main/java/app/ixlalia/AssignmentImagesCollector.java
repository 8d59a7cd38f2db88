/*
 * Runs once for each team photo response on the assignments screen and drives a one-at-a-time
 * download chain. Each result adds one entry to fragment.teamPhotos, then the next assignment in
 * fragment.photoQueue is requested and removed. Photos are matched to assignments by position, and
 * a new request is made only after a result arrives. When the photo count reaches the assignment
 * count, the loading view hides, the list shows and each assignment receives its photo. A 401
 * marks the fragment signed out and requests no further photo.
 */
package app.ixlalia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.api.Result;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;
import model.assignment.Assignment;
import app.ui.ObritraHtmlUtils;
import okhttp3.ResponseBody;

/**
 * Collects the team photo results and shows the assignments once every photo has been handled.
 */
public final class AssignmentImagesCollector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AssignmentsFragment fragment;

    /**
     * AssignmentImagesCollector Lambda Initializer
     *
     * @param fragment The [AssignmentsFragment]
     */
    public AssignmentImagesCollector(AssignmentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result r = (Result) o;
        if(r instanceof Result.Success){
            Result.Success s = (Result.Success) r;

            // The body is read as a stream, which needs no checked exception here.
            // decodeByteArray gives null for bytes it cannot decode, and that null is stored like
            // a failed photo.
            Bitmap image = BitmapFactory.decodeStream(((ResponseBody) s.value).byteStream());
            // Appending keeps index i of teamPhotos paired with index i of assignments.
            fragment.teamPhotos.add(image);

            // Example with 3 assignments: the queue holds 2 after the first request. Each result
            // then requests the next photo. The third result makes the sizes equal, so the list is
            // shown, and the queue is already empty.
            if(fragment.teamPhotos.size() == fragment.assignments.size()){
                ObritraHtmlUtils.setViewVisible(fragment.binding.assignmentsLoading, false);
                ObritraHtmlUtils.setViewVisible(fragment.binding.rvAssignments, true);
                int index = 0;
                for (Assignment assignment : fragment.assignments){
                    assignment.setTeamPhoto(fragment.teamPhotos.get(index));
                    index += 1;
                }
                AssignmentsFragment.showAssignments(fragment, fragment.assignments);
            }
            
            // Index 0 is removed after the call, which drops the assignment just requested from
            // the queue.
            Assignment ok = kotlin.collections.CollectionsKt.firstOrNull(fragment.photoQueue);
            if(ok != null){
                fragment.getViewModel().teamPhoto("Bearer " + fragment.token, ok.getClassId());
                fragment.photoQueue.remove(0);
            }
        } else if (r instanceof Result.Failure){
            Result.Failure f = (Result.Failure) r;
            Integer errorCode = f.errorCode;
            // On a 401 no placeholder entry is added and the chain stops, so the list is not shown
            // through this path.
            if(errorCode != null && errorCode == 401) {
                AssignmentsFragment.setSignedIn(fragment, false);
            } else {
                // A null entry keeps the positions aligned, so one failed download does not stop
                // the list from appearing.
                fragment.teamPhotos.add(null);
                if(fragment.teamPhotos.size() == fragment.assignments.size()){
                    ObritraHtmlUtils.setViewVisible(fragment.binding.assignmentsLoading, false);
                    ObritraHtmlUtils.setViewVisible(fragment.binding.rvAssignments, true);
                    int index = 0;
                    for (Assignment assignment : fragment.assignments){
                        assignment.setTeamPhoto(fragment.teamPhotos.get(index));
                        index += 1;
                    }
                    AssignmentsFragment.showAssignments(fragment, fragment.assignments);
                }

                Assignment ok = kotlin.collections.CollectionsKt.firstOrNull(fragment.photoQueue);
                if(ok != null){
                    fragment.getViewModel().teamPhoto("Bearer " + fragment.token, ok.getClassId());
                    fragment.photoQueue.remove(0);
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
