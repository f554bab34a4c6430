/*
 * Exports a list of FAAM records to a one-sheet .xls workbook under PhysioQ/Tabulações/FAAM on
 * external storage via JExcelAPI. writeExcel checks that storage is mounted and has more than
 * 1,000,000 bytes free. It then takes English or Portuguese headers from the default locale,
 * writes them in row 0 with the getHeader style, and writes one 32-column row per record. The
 * title array is static, replaced on every call, and its order has to follow the fixed column
 * indices of the data loop.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mFaam;

import java.io.File;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtilFAAM {
	/**
	 * Current header labels, replaced on each writeExcel call; entry n labels column n.
	 */
	private static String[] title;
	/**
	 * External storage root path, read once at class initialisation and used by
	 * getAvailableStorage.
	 */
	public static String root = Environment.getExternalStorageDirectory()
			.getPath();

	/**
	 * Writes each mFaam as one row of <nome>.xls. If storage is not mounted, or has 1,000,000
	 * bytes or less free, it returns silently without a file or toast. Errors from the workbook
	 * calls propagate to the caller.
	 */
	public static void writeExcel(Context context,
			List<mFaam> exportOrder, String nome) throws Exception {

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				&& getAvailableStorage() > 1000000) {
			File file;
			File exportDir = new File(Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/PhysioQ/Tabulações/FAAM");

			// English labels only for the language code "en"; any other language, for instance
			// "fr", gets the Portuguese labels.
			String language = Locale.getDefault().getLanguage();
			if (language.equals("en")) {
				// 32 labels: name, Q1–Q29, the functional level, and Total, for columns 0 to 31.
				title = new String[] { "NAME",
						"Q1", "Q2",
						"Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11",
						"Q12", "Q13", "Q14", "Q15", "Q16", "Q17", "Q18", "Q19",
						"Q20", "Q21", "Q22", "Q23", "Q24", "Q25", "Q26", "Q27",
						"Q28", "Q29", "Current Functional Level ", "Total" };
			} else {
				title = new String[] { "NOME",
						"Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9",
						"Q10", "Q11", "Q12", "Q13", "Q14", "Q15", "Q16", "Q17",
						"Q18", "Q19", "Q20", "Q21", "Q22", "Q23", "Q24", "Q25",
						"Q26", "Q27", "Q28", "Q29", "Nível Funcional", "Total" };
			}

			// Target is <external storage>/PhysioQ/Tabulações/FAAM/<nome>.xls; the directory is
			// created below if absent.
			file = new File(exportDir.getPath());
			file = new File(file, nome + ".xls");

			// The directory has to exist before the stream opens, or createWorkbook throws.
			if (!exportDir.exists()) {
				exportDir.mkdirs();
			}

			WritableWorkbook wwb = Workbook.createWorkbook(file);

			WritableSheet sheet = wwb.createSheet("FAAM", 0);
			// Headers occupy row 0, each cell with a freshly built format from getHeader.
			for (int i = 0; i < title.length; i++) {
				Label label = new Label(i, 0, title[i], getHeader());
				sheet.addCell(label);
			}

			// Data starts at row 1: record i is placed in row i + 1, so the fifth record (i = 4)
			// goes to row 5. With an empty list only the header row is written.
			for (int i = 0; i < exportOrder.size(); i++) {
				mFaam dados = exportOrder.get(i);

				Label nomes = new Label(0, i + 1, dados.getNome());

				// Getter number equals column index: getQ1 goes to column 1, and getQ29 to column
				// 29.
				Label questao1 = new Label(1, i + 1, dados.getQ1());

				Label questao2 = new Label(2, i + 1, dados.getQ2());

				Label questao3 = new Label(3, i + 1, dados.getQ3());

				Label questao4 = new Label(4, i + 1, dados.getQ4());

				Label questao5 = new Label(5, i + 1, dados.getQ5());

				Label questao6 = new Label(6, i + 1, dados.getQ6());

				Label questao7 = new Label(7, i + 1, dados.getQ7());

				Label questao8 = new Label(8, i + 1, dados.getQ8());

				Label questao9 = new Label(9, i + 1, dados.getQ9());

				Label questao10 = new Label(10, i + 1, dados.getQ10());

				Label questao11 = new Label(11, i + 1, dados.getQ11());

				Label questao12 = new Label(12, i + 1, dados.getQ12());

				Label questao13 = new Label(13, i + 1, dados.getQ13());

				Label questao14 = new Label(14, i + 1, dados.getQ14());

				Label questao15 = new Label(15, i + 1, dados.getQ15());

				Label questao16 = new Label(16, i + 1, dados.getQ16());

				Label questao17 = new Label(17, i + 1, dados.getQ17());

				Label questao18 = new Label(18, i + 1, dados.getQ18());

				Label questao19 = new Label(19, i + 1, dados.getQ19());

				Label questao20 = new Label(20, i + 1, dados.getQ20());

				Label questao21 = new Label(21, i + 1, dados.getQ21());

				Label questao22 = new Label(22, i + 1, dados.getQ22());

				Label questao23 = new Label(23, i + 1, dados.getQ23());

				Label questao24 = new Label(24, i + 1, dados.getQ24());

				Label questao25 = new Label(25, i + 1, dados.getQ25());

				Label questao26 = new Label(26, i + 1, dados.getQ26());

				Label questao27 = new Label(27, i + 1, dados.getQ27());

				Label questao28 = new Label(28, i + 1, dados.getQ28());

				Label questao29 = new Label(29, i + 1, dados.getQ29());

				// Column 30 takes getQ30, but its header is the functional level ("Current
				// Functional Level " / "Nível Funcional"), not a 30th question.
				Label questao30 = new Label(30, i + 1, dados.getQ30());

				// Total goes to column 31, the last header.
				Label total = new Label(31, i + 1, dados.getTotal());

				// Labels carry fixed coordinates, so reordering these addCell calls would not move
				// any value.
				sheet.addCell(nomes);

				// Questoes 1
				sheet.addCell(questao1);

				// Questoes 2
				sheet.addCell(questao2);

				// Questoes 3
				sheet.addCell(questao3);

				// Questoes 4
				sheet.addCell(questao4);

				// Questoes 5
				sheet.addCell(questao5);

				// Questoes 6
				sheet.addCell(questao6);

				// Questoes 7
				sheet.addCell(questao7);

				// Questoes 8
				sheet.addCell(questao8);

				// Questoes 9
				sheet.addCell(questao9);

				// Questoes 10
				sheet.addCell(questao10);

				// Questoes 11
				sheet.addCell(questao11);

				// Questoes 12
				sheet.addCell(questao12);

				// Questoes 13
				sheet.addCell(questao13);

				// Questoes 14
				sheet.addCell(questao14);

				// Questoes 15
				sheet.addCell(questao15);

				// Questoes 16
				sheet.addCell(questao16);

				// Questoes 17
				sheet.addCell(questao17);

				// Questoes 18
				sheet.addCell(questao18);

				// Questoes 19
				sheet.addCell(questao19);

				// Questoes 20
				sheet.addCell(questao20);

				// Questoes 21
				sheet.addCell(questao21);

				// Questoes 22
				sheet.addCell(questao22);

				// Questoes 23
				sheet.addCell(questao23);

				// Questoes 24
				sheet.addCell(questao24);

				// Questoes 25
				sheet.addCell(questao25);

				// Questoes 26
				sheet.addCell(questao26);

				// Questoes 27
				sheet.addCell(questao27);

				// Questoes 28
				sheet.addCell(questao28);

				// Questoes 29
				sheet.addCell(questao29);

				// Nível funcional
				sheet.addCell(questao30);

				// Total
				sheet.addCell(total);
			}
			// Cell contents reach the file only through write, and close then completes it, so the
			// two calls must stay in this order.
			wwb.write();
			wwb.close();
			// Reached only when every write succeeded. Toast requires a Looper thread, so the
			// caller is expected to invoke this from the UI thread or another Looper thread.
			Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * New header format per call: Times 10 pt bold, blue text, centred horizontally and
	 * vertically. A WriteException is printed and the partly configured format is still returned.
	 */
	public static WritableCellFormat getHeader() {
		WritableFont font = new WritableFont(WritableFont.TIMES, 10,
				WritableFont.BOLD);
		try {
			font.setColour(Colour.BLUE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		WritableCellFormat format = new WritableCellFormat(font);
		try {
			format.setAlignment(Alignment.CENTRE);
			format.setVerticalAlignment(VerticalAlignment.CENTRE);
		} catch (WriteException e) {
			e.printStackTrace();
		}
		return format;
	}

	/**
	 * Free space on root in bytes, as block size × available blocks, multiplied as long. For
	 * example, 4096 × 200 = 819,200 bytes, which falls below the 1,000,000-byte threshold, so
	 * writeExcel would skip the export.
	 */
	private static long getAvailableStorage() {
		StatFs stat = new StatFs(root);
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		long availableSize = blockSize * availableBlocks;
		return availableSize;
	}
}
