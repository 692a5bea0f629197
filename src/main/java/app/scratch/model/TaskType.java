package app.scratch.model;

/**
 * The kinds of task of the scratch-card and lottery pages.
 */
public enum TaskType {
    UNLOCK, RED_PACKET, LOOK_VIDEO, OPEN_RED_PACKET, TASK, MAKE_MONEY
}
