package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain base of the detail activities (TextDetailActivity, WebDetailActivity): an
 * AppCompatActivity, which they fill with their own layout in onCreate. They are not injected.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
