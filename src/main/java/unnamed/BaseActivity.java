package unnamed;

/** Another name of {@link AppActivity}, the app's AppCompatActivity. */
public class BaseActivity extends AppActivity {
}
