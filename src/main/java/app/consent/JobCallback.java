/*
 * Callback contract to report finished jobs with a reschedule flag, query pending status, and
 * receive intents.
 */
package app.consent;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {

    public void onJobFinished(JobParameters jobParameters, boolean reschedule);

    public boolean isPendingJob(int i);

    public void handleIntent(Intent intent);
}
