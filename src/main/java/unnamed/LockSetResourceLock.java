/*
 * Treats a list of locks as one ResourceLock: acquire takes every lock in list order inside
 * ForkJoinPool.managedBlock, so a pool thread that blocks can be compensated, and release unlocks
 * them in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.locks.Lock;

import org.junit.platform.engine.support.hierarchical.ResourceLock;

public final class LockSetResourceLock implements ResourceLock {
	public final List<Lock> locks;

	public LockSetResourceLock(List<Lock> locks) {
		this.locks = locks;
	}

	@Override
	public final ResourceLock acquire() throws InterruptedException {
		ForkJoinPool.managedBlock(new LockAcquirer());
		return this;
	}

	@Override
	public final void release() {
		for (int i = this.locks.size() - 1; i >= 0; --i) {
			this.locks.get(i).unlock();
		}
	}

	public final class LockAcquirer implements ForkJoinPool.ManagedBlocker {
		public boolean acquired;

		@Override
		public final boolean block() throws InterruptedException {
			List<Lock> locks = LockSetResourceLock.this.locks;
			List<Lock> acquiredLocks = new ArrayList<>(locks.size());
			try {
				for (Lock lock : locks) {
					// While this waits, every lock already taken stays held; an interrupt releases
					// them in the catch below and rethrows.
					lock.lockInterruptibly();
					acquiredLocks.add(lock);
				}
			}
			catch (InterruptedException ie) {
				// Release what was taken so far, in reverse order
				for (int i = acquiredLocks.size() - 1; i >= 0; --i) {
					acquiredLocks.get(i).unlock();
				}
				throw ie;
			}
			acquired = true;
			return true;
		}

		@Override
		public final boolean isReleasable() {
			// Stays false until block succeeds, so managedBlock calls block at least once.
			return acquired;
		}
	}
}
