package app.background.tasks;

import java.io.Serializable;

public enum LivenessState implements Serializable {
    LIVENESS_NOT_CALCULATED,
    LIVENESS_UNDETERMINED,
    ALIVE;
}
