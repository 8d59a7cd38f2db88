/*
 * Handles view clicks for MainMenuFragment in two ways, chosen by the kind given at construction.
 * Kind 0 steps the navigation back up. Any other kind toggles the radio held by the host
 * MainAppActivity's RadioService, records the new state on the activity, hands this fragment to
 * the service and swaps the button icon to match. The fragment's mainActivity and buttonRadio must
 * already be set, or the click throws.
 */
package mainmenu;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.services.RadioService;
import com.valritro.uanlapp.ui.MainAppActivity;
import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class MainMenuClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ MainMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainMenuFragment fragment = this.fragment;
                int defaultFlag = MainMenuFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController nav = fragment.navController;
                // No navigation controller means the click does nothing.
                if (nav != null) {
                    nav.navigateUp();
                }
                return;
            }
            default: {
                MainMenuFragment fragment = this.fragment;
                int defaultFlag = MainMenuFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Obtener servicio actual desde la Activity
                MainAppActivity activity;
                // An unset mainActivity throws the Kotlin uninitialized-property exception; the
                // throw null after it is never reached.
                if ((activity = fragment.mainActivity) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                    throw null;
                }
                RadioService service = activity.getRadioService();
                MediaPlayer player = service.player;
                boolean flag;
                // Playback counts as on whenever the service's player field is non-null: then it
                // is stopped and flag becomes false; with no player it is started and flag becomes
                // true.
                if ((flag = (player != null) && !player.equals(null))) {
                    service.stopPlayback();
                    flag = false;
                }
                else {
                    service.startPlayback();
                    flag = true;
                }
                // The activity's radioPlaying mirrors flag, so it reports the state just chosen
                // rather than reading the player again.
                if (flag) {
                    activity.radioPlaying = true;
                }
                else {
                    activity.radioPlaying = false;
                }
                // Asignar esta instancia del fragment al servicio
                MainAppActivity activity1;
                if ((activity1 = fragment.mainActivity) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                    throw null;
                }
                // Each toggle points the service's mainFragment at this fragment, replacing any
                // earlier one.
                activity1.getRadioService().mainFragment = fragment;
                // Ajustar icono del boton de reproducion de la radio
                ImageButton button;
                int imageId;
                // When flag is true the pause icon is shown, so the next click offers to stop;
                // when it is false the play arrow is shown.
                if (flag) {
                    if ((button = fragment.buttonRadio) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonRadio");
                        throw null;
                    }
                    imageId = R.drawable.ic_pause_48;
                }
                else {
                    if ((button = fragment.buttonRadio) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonRadio");
                        throw null;
                    }
                    imageId = R.drawable.ic_play_arrow_48;
                }
                button.setImageResource(imageId);
                return;
            }
        }
    }

    public MainMenuClickListener(MainMenuFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

}
