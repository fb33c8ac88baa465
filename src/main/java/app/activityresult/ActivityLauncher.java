package app.activityresult;

/**
 * The callback that receives an activity's result; ActivityResultPair holds it beside its contract.
 */
public interface ActivityLauncher {
}
