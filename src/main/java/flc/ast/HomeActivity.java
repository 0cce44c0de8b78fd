package flc.ast;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import flc.ast.fragment.ProFragment;

/**
 * The launcher screen: it shows the home panel, from which every other screen opens.
 */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new ProFragment()).commit();
        }
    }
}
