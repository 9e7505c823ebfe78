package unnamed;

/** Another name of {@link AppActivity}, the app's AppCompatActivity. */
public class SupportActivity extends AppActivity {
}
