package app.task;

import model.BytesHelper;

/** Takes one piece of pending work from TaskRunner, with the number of the attempt. */
public interface TaskHandler {

  void handle(BytesHelper item, int attempt);
}
