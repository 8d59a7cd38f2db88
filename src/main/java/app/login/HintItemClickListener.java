/*
 * Item-click listener that swaps the hint of the login fragment's user input field: position 0
 * shows the student hint, any other position shows the teacher hint.
 */
package app.login;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.ui.binding.FormLayoutBinding;

import com.valritro.uanlapp.ui.auth.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HintItemClickListener implements AdapterView.OnItemClickListener {
   public final LoginFragment fragment;
   public final String studentHint;
   public final String teacherHint;

   public HintItemClickListener(LoginFragment fragment, String studentHint, String teacherHint) {
      this.fragment = fragment;
      this.studentHint = studentHint;
      this.teacherHint = teacherHint;
   }

    @Override
   public final void onItemClick(  AdapterView   adapterView,  View view,  int position, long id) {
     LoginFragment fragment = this.fragment;
     String studentHint = this.studentHint;
     String teacherHint = this.teacherHint;

      // The copied values are checked non-null with the Kotlin intrinsics; the quoted names only
      // appear in the exception message.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(studentHint, "$studentHint");
      Intrinsics.checkNotNullParameter(teacherHint, "$teacherHint");
      boolean isStudentSelected = position == 0;
      FormLayoutBinding binding = fragment.binding;
      if (binding == null) {
         // The helper always throws, so the throw null after it is never reached; a click before
         // binding is set fails here.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((EditText) binding.userInput).setHint(isStudentSelected ? studentHint : teacherHint);
   }
}
