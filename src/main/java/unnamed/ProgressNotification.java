/*
 * Tracks the state of one progress notification, identified by notificationId, and leaves drawing
 * to showNotification. Two progress pairs are kept apart. Progress and maxProgress describe the
 * work itself, while targetProgress and currentProgress decide whether the notification has
 * something new to show. updateNotification compares the latter pair, commits the target and
 * passes the results on.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class ProgressNotification
{
  private int currentProgress=0;
  private int notificationId;
  private String content;
  private String title;
  private NotificationManager notificationManager;
  private int maxProgress;
  public ProgressNotification(int notficationId,String title,String content)
  {
    this.notificationId=notficationId;
    this.title=title;
    this.content=content;
  }
    
  public NotificationManager getNotificationManager()
  {
    // The system service is looked up once and cached for later calls.
    if(notificationManager==null)
      notificationManager=(NotificationManager) DownloadHelper.getAppContext().getSystemService("notification");
    return notificationManager;
  }

  private int progress;
  private int targetProgress=0;
  
  public void updateNotification(boolean onlyOneStep) {
    // This check must run before commitProgress, which makes current equal target and would always
    // turn it false.
    boolean addprogress=hasProgressChanged();
    // commitProgress returns the committed target, not a difference: with current 10 and target
    // 40, delta is 40.
    int delta = commitProgress();
    showNotification(addprogress,delta, onlyOneStep);
  }
  public abstract void showNotification(boolean addProgress,int delta,boolean onlyStartAndEnd);
  public void setProgress(int progress) {
    this.progress = progress;
  }
  public void setTargetProgress(int targetValue) {
    this.targetProgress = targetValue;
  }
  public String getTitle() {
    return title;
  }
  public boolean hasProgressChanged() {
    return currentProgress!=targetProgress;
  }
  public void setContent(String content2) {
    this.content=content2;
  }
  public void cancel2() {
    getNotificationManager().cancel(notificationId);
  }
  public void setMaxProgress(int total) {
    this.maxProgress=total;
  }
  /**
   * Only progress and maximum change here, so whether the update counts as changed depends on the
   * last target set.
   */
  public void updateProgress(int progress, int fileLength) {
    this.progress=progress;
    this.maxProgress=fileLength;
    updateNotification(true);
  }
  public int getMaxProgress() {
    return maxProgress;
  }
  public void setTargetProgressValue(int i) {
    this.targetProgress=i;
  }
  public void setTitle(String title) {
  this.title=title;
  }
  public int getNotificationId() {
    return notificationId;
  }
  public String getContent() {
    return content;
  }
  public int getCurrentProgress() {
    return currentProgress;
  }
  public void setNotificationId(int i) {
    this.notificationId=i;
  }
  public int getProgress() {
    return progress;
  }
  public int commitProgress() {
    return currentProgress=targetProgress;
  }
}
