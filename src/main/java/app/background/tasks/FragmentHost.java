package app.background.tasks;

import android.app.Fragment;

public final class FragmentHost extends TimedFragmentTask {
    public HostFragment host;

    public FragmentHost(HostFragment host, Fragment fragment) {
        super(fragment);
        this.host = host;
    }


    @Override
    public final void onFragmentReady() {
        CameraCallback cb = (CameraCallback) host.getActivity();
        if (cb != null) {
            cb.notifyReady();
        }
    }

}
