package net.risingworld.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task after a delay, then every interval (in seconds), as often as repeat says: -1 runs
 * it until the timer is killed. All timer tasks run one at a time on one thread, the server's
 * main loop.
 */
public class Timer {

	private static final ScheduledExecutorService mainLoop = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread thread = new Thread(task, "Main loop");
		thread.setDaemon(true);
		return thread;
	});

	private float interval;
	private float delay;
	private int repeat;
	private Runnable task;

	private boolean active = false;
	/**
	 * Counts the starts and kills, so a run planned before the last one is skipped.
	 */
	private int generation = 0;
	private int runs;
	private long nextRun;
	private ScheduledFuture<?> planned;

	public Timer(float interval, float delay, int repeat, Runnable task) {
		this.interval = interval;
		this.delay = delay;
		this.repeat = repeat;
		this.task = task;
	}

	/**
	 * Starts the timer, or starts it anew if it is active.
	 */
	public synchronized void start() {
		kill();
		active = true;
		runs = 0;
		nextRun = System.nanoTime();
		plan(delay);
	}

	/**
	 * Stops the timer; a run that is planned is left out.
	 */
	public synchronized void kill() {
		generation++;
		active = false;
		if (planned != null) {
			planned.cancel(false);
		}
	}

	/**
	 * @return true from start until kill or the last run.
	 */
	public synchronized boolean isActive() {
		return active;
	}

	private void plan(float seconds) {
		int current = generation;
		nextRun += (long) (seconds * 1e9);
		planned = mainLoop.schedule(() -> run(current), nextRun - System.nanoTime(), TimeUnit.NANOSECONDS);
	}

	private void run(int started) {
		synchronized (this) {
			if (started != generation) return;
		}
		try {
			task.run();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		synchronized (this) {
			// The task may have killed or started this timer itself.
			if (started != generation) return;
			if (repeat >= 0 && ++runs >= repeat) {
				active = false;
			} else {
				plan(interval);
			}
		}
	}
}
