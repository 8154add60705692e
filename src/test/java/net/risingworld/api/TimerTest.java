/*
 * Checks Timer against real sleeps: nothing runs before the delay, repeat caps the number of runs,
 * -1 runs until kill, and a kill made inside the task stops any further run.
 */
package net.risingworld.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class TimerTest {

	@Test
	void runsAfterTheDelayAsOftenAsRepeatSays() throws InterruptedException {
		AtomicInteger runs = new AtomicInteger();
		// 0.2 s delay, then 0.02 s apart: the runs come near 0.2, 0.22 and 0.24 s, so none by 0.1
		// s and all three well before 0.5 s.
		Timer timer = new Timer(0.02f, 0.2f, 3, runs::incrementAndGet);
		timer.start();
		Thread.sleep(100);
		assertEquals(0, runs.get());
		assertTrue(timer.isActive());
		Thread.sleep(400);
		assertEquals(3, runs.get());
		assertFalse(timer.isActive());
	}

	@Test
	void repeatsUntilKilled() throws InterruptedException {
		AtomicInteger runs = new AtomicInteger();
		Timer timer = new Timer(0.01f, 0f, -1, runs::incrementAndGet);
		timer.start();
		Thread.sleep(200);
		timer.kill();
		assertFalse(timer.isActive());
		int killedAt = runs.get();
		assertTrue(killedAt > 5);
		Thread.sleep(100);
		assertEquals(killedAt, runs.get());
	}

	@Test
	void aTaskCanKillItsOwnTimer() throws InterruptedException {
		AtomicInteger runs = new AtomicInteger();
		Timer[] timer = new Timer[1];
		timer[0] = new Timer(0.01f, 0f, -1, () -> {
			if (runs.incrementAndGet() == 2) timer[0].kill();
		});
		timer[0].start();
		Thread.sleep(150);
		// The kill in the second run raises the generation, so run's check after the task plans no
		// third run.
		assertEquals(2, runs.get());
		assertFalse(timer[0].isActive());
	}
}
