package app.main;

import android.app.Fragment;

/**
 * The launcher's screens over the home screen.
 */
public abstract class BaseFragment extends Fragment {
}
