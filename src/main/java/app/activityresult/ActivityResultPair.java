/*
 * Immutable holder that pairs an ActivityLauncher with a Q1.a_2 contract value so the two are
 * passed around together.
 */
package app.activityresult;

public final class ActivityResultPair {
    public final ActivityLauncher launcher;
    public final Q1.a_2 contract;

    public ActivityResultPair(ActivityLauncher launcher, Q1.a_2 contract){
        this.launcher = launcher;
        this.contract = contract;
    }
}
