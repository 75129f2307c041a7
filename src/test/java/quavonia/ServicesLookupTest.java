/*
 * Checks the list of started services and the lookup of a single service by name.
 */
package quavonia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServicesLookupTest {

	@Test
	public void listaServicosIniciados() {
		boolean listado = false;
		for (String servico : ServicesLookup.obterservicosIniciados()) {
			// Names are trimmed before comparing because the listed lines may carry padding.
			listado |= servico.trim().equals("postgresql");
		}
		assertTrue(listado);
		assertTrue(ServicesLookup.isPostgresIniciado());
		assertFalse(ServicesLookup.isServicoIniciado("servico-que-nao-existe"));
	}
}
