/*
 * Checks that RunnableSincronizado starts the thread it is given, waits for it to end and only
 * then calls iniciar, and that iniciar is skipped when its own thread is interrupted during the
 * wait.
 */
package thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class RunnableSincronizadoTest {

	/**
	 * Synchronized because two threads write to the list.
	 */
	private final List<String> ordem = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * The subclass records "iniciar" so the test can see when, and whether, it ran.
	 */
	private RunnableSincronizado registrar(Thread anterior) {
		return new RunnableSincronizado(anterior) {
			@Override
			public void iniciar() {
				ordem.add("iniciar");
			}
		};
	}

	@Test
	public void iniciaAnteriorEExecutaDepoisDoFim() throws Exception {
		Thread anterior = new Thread(() -> {
			try {
				Thread.sleep(200);
			} catch (InterruptedException ex) {
			}
			ordem.add("anterior");
		});

		// Only t is started here; the runnable itself has to start anterior.
		Thread t = new Thread(registrar(anterior));
		t.start();
		t.join(5000);

		// anterior sleeps 200 ms, yet "iniciar" still comes second, so the wait must have taken
		// place.
		assertEquals(Arrays.asList("anterior", "iniciar"), ordem);
	}

	@Test
	public void interrompidoNaoExecuta() throws Exception {
		CountDownLatch liberar = new CountDownLatch(1);
		Thread anterior = new Thread(() -> {
			try {
				liberar.await();
			} catch (InterruptedException ex) {
			}
		});

		Thread t = new Thread(registrar(anterior));
		t.start();
		// Waits until the runnable has started anterior, so the interrupt lands while it is
		// waiting.
		while (anterior.getState() == Thread.State.NEW) {
			Thread.sleep(10);
		}
		t.interrupt();
		t.join(5000);
		// Releases anterior so that thread can finish.
		liberar.countDown();

		// The empty list shows iniciar never ran after the interrupt.
		assertTrue(ordem.isEmpty());
	}
}
