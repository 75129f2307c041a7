/*
 * Checks the id lookups of several enums, how each lookup treats unknown and null ids, the numeric
 * and date checks on data types, the ordered operator lists for filters, the mapping of Windows
 * names, and, on Windows only, that each installed program has a registry key.
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.util.Arrays;

import org.junit.Test;

public class EnumsTest {

	@Test
	public void buscaPorCodigo() {
		// Ids map to constants, for example 51 gives LOOKUP and 0 gives LOCALIZADOR.
		assertEquals(ComponentType.LOOKUP, ComponentType.getComponentTypeById(51L));
		assertEquals(ComponentType.LOCALIZADOR, ComponentType.getComponentTypeById(0L));
		assertEquals(DataVisualizerType.GRID_DETAIL, DataVisualizerType.getDataVisualizerTypeById(58L));
		assertEquals(Encryptions.AES, Encryptions.getEncryptionsById(134L));
		assertEquals(FornecedorImpressora.DARUMA, FornecedorImpressora.getFornecedorImpressoraByID(180L));
		assertEquals(Operations.UPDATE, Operations.getOperationById(132L));
		// The operation code of UPDATE is "A".
		assertEquals("A", Operations.UPDATE.getOperacao());
		assertEquals(Position.NORTH, Position.getPositionById(4L));
		// DataTypeEnum is looked up by an Integer, while the other lookups take a Long.
		assertEquals(DataTypeEnum.INTEGER, DataTypeEnum.getDataTypeEnumByID(12));
	}

	@Test
	public void codigoDesconhecidoDevolveNull() {
		// These lookups return null for an unknown id.
		assertNull(ComponentType.getComponentTypeById(99L));
		assertNull(DataVisualizerType.getDataVisualizerTypeById(99L));
		assertNull(Encryptions.getEncryptionsById(99L));
		// Encryptions and Operations also return null for a null id.
		assertNull(Encryptions.getEncryptionsById(null));
		assertNull(Operations.getOperationById(99L));
		assertNull(Operations.getOperationById(null));
		assertNull(Position.getPositionById(99L));
	}

	@Test
	public void codigoNuloOuDesconhecidoLanca() {
		// The other lookups throw NullPointerException on a null id instead of returning null.
		assertThrows(NullPointerException.class, () -> ComponentType.getComponentTypeById(null));
		assertThrows(NullPointerException.class, () -> DataVisualizerType.getDataVisualizerTypeById(null));
		assertThrows(NullPointerException.class, () -> Position.getPositionById(null));
		assertThrows(NullPointerException.class, () -> DataTypeEnum.getDataTypeEnumByID(null));
		// DataTypeEnum and FornecedorImpressora throw on an unknown id rather than return null.
		assertThrows(RuntimeException.class, () -> DataTypeEnum.getDataTypeEnumByID(9));
		assertThrows(RuntimeException.class, () -> FornecedorImpressora.getFornecedorImpressoraByID(null));
		assertThrows(RuntimeException.class, () -> FornecedorImpressora.getFornecedorImpressoraByID(99L));
	}

	@Test
	public void classificaTiposEOfereceOperadores() {
		assertTrue(DataTypeEnum.isNumeric(DataTypeEnum.BIGINT));
		assertFalse(DataTypeEnum.isNumeric(DataTypeEnum.VARCHAR));
		assertTrue(DataTypeEnum.isDate(DataTypeEnum.INTERVAL));
		assertFalse(DataTypeEnum.isDate(DataTypeEnum.NUMERIC));

		// The lists are compared in order: ENTRE is second among the numeric operators but fourth
		// among the date operators.
		assertEquals(Arrays.asList(FilterOperations.IGUAL, FilterOperations.ENTRE, FilterOperations.MAIOR_QUE, FilterOperations.MENOR_QUE, FilterOperations.NULO, FilterOperations.NAO_NULO), FilterOperations.getOperacoesNumericas());
		assertEquals(Arrays.asList(FilterOperations.CONTEM, FilterOperations.IGUAL, FilterOperations.NULO, FilterOperations.NAO_NULO), FilterOperations.getOperacoesString());
		assertEquals(Arrays.asList(FilterOperations.IGUAL, FilterOperations.MAIOR_QUE, FilterOperations.MENOR_QUE, FilterOperations.ENTRE, FilterOperations.NULO, FilterOperations.NAO_NULO), FilterOperations.getOperacoesDate());
		assertEquals(Arrays.asList(FilterOperations.IGUAL), FilterOperations.getOperacoesBoolean());
		assertEquals("like", FilterOperations.CONTEM.getOperacao());

		// The returned list accepts the add, yet the next call still has one element, so each call
		// builds a new list.
		FilterOperations.getOperacoesBoolean().add(FilterOperations.NULO);
		assertEquals(1, FilterOperations.getOperacoesBoolean().size());
	}

	@Test
	public void nomeiaVersaoDoWindows() {
		// Names match regardless of case, and an unknown name or null falls back to WindowsAntigo.
		assertEquals(WindowsEnum.Windows_10, WindowsEnum.getWindowsEnum("windows 10"));
		assertEquals(WindowsEnum.WindowsAntigo, WindowsEnum.getWindowsEnum("Windows XP"));
		assertEquals(WindowsEnum.WindowsAntigo, WindowsEnum.getWindowsEnum(null));
	}

	@Test
	public void programaInstaladoTemChaveNoRegistro() {
		// le o registro do Windows
		assumeTrue(System.getProperty("os.name").startsWith("Windows"));
		// Programs that are not installed are skipped; each installed one must have a registry
		// key.
		for (InstalledPrograms programa : InstalledPrograms.values()) {
			if (programa.isInstalled()) {
				assertTrue(programa.hasKey());
			}
		}
	}
}
