package app.background.tasks;

import android.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class TimedFragmentTask implements Runnable {
    public WeakReference<Fragment> fragmentRef;

    public abstract void onFragmentReady();

    public TimedFragmentTask(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void run() {
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null && fragment.isAdded()) {
            onFragmentReady();
        }
    }
}
