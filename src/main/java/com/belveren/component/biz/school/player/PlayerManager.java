/*
 * Groups the start, pause and stop contract that AudioPlayer implements for callers.
 */
package com.belveren.component.biz.school.player;

public class PlayerManager {

    public interface IPlayerControl {
        void start();

        void pause();

        void stop();
    }
}
