/*
 * Exports a list of CAIT records to a one-sheet .xls workbook on external storage using JExcelAPI,
 * then shows a short toast. writeExcel first checks that storage is mounted and has more than
 * 1,000,000 bytes free. It then picks English or Portuguese header labels from the default locale
 * and writes them in row 0, followed by one row per record. The static title array is rebuilt on
 * each call before it is read. getHeader supplies the header cell style, and getAvailableStorage
 * supplies the free-space figure for the guard.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mCAIT;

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

public class ExcelUtilCAIT {
	/**
	 * Header labels for the current export, reassigned on every writeExcel call from the locale;
	 * their order has to match the column indices used for the data cells below.
	 */
	private static String[] title;
	/**
	 * Path of the external storage root, read once when the class initialises; getAvailableStorage
	 * measures free space on this volume.
	 */
	public static String root = Environment.getExternalStorageDirectory().getPath();

	/**
	 * Writes exportOrder to PhysioQ/Tabulações/CAIT/<nome>.xls under external storage. If storage
	 * is not mounted, or free space is 1,000,000 bytes or less, the method returns without writing
	 * and without a toast, so the caller gets no signal. Failures from the workbook calls
	 * propagate as Exception.
	 */
	public static void writeExcel(Context context,List<mCAIT> exportOrder, String nome) throws Exception {

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000) {
			File file;
			File exportDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysioQ/Tabulações/CAIT");

			// Only the language code "en" selects English labels; any other code, such as "es",
			// gets the Portuguese ones. Only the headers change, not the data cells.
			String language = Locale.getDefault().getLanguage();
			if (language.equals("en")) {
				// 21 labels: the name, then a left/right pair for each of nine questions (L/R in
				// English, E/D in Portuguese), then the two totals, matching columns 0 to 20.
				title = new String[] { "NAMES", "Q1_L", 
						"Q1_R", "Q2_L", "Q2_R", "Q3_L", "Q3_R",
						"Q4_L", "Q4_R", "Q5_L", "Q5_R", "Q6_L",
						"Q6_R", "Q7_L", "Q7_R", "Q8_L", "Q8_R",
						"Q9_L", "Q9_R", "Total_L", "Total_R" };
			} else{
				title = new String[] { "NOMES", "P1_E", 
						"P1_D", "P2_E", "P2_D", "P3_E", "P3_D",
						"P4_E", "P4_D", "P5_E", "P5_D", "P6_E",
						"P6_D", "P7_E", "P7_D", "P8_E", "P8_D",
						"P9_E", "P9_D", "Total_E", "Total_D" };
			}

			file = new File(exportDir.getPath());
			file = new File(file, nome + ".xls");

			// The directory has to exist before the stream opens, or createWorkbook throws.
			if (!exportDir.exists()) {
				exportDir.mkdirs();
			}

			WritableWorkbook wwb = Workbook.createWorkbook(file);

			WritableSheet sheet = wwb.createSheet("CAIT", 0);
			// Row 0 holds the headers, and each header cell gets its own format object from
			// getHeader.
			for (int i = 0; i < title.length; i++) {
				Label label = new Label(i, 0, title[i], getHeader());
				sheet.addCell(label);
			}
			
			// Record i goes to row i + 1 below the header. For example, the third record (i = 2)
			// lands in row 3, which is the fourth spreadsheet row. An empty list yields a file
			// that holds only the header row.
			for (int i = 0; i < exportOrder.size(); i++) {
				mCAIT dados = exportOrder.get(i);

				Label nomes      = new Label(0, i + 1, dados.getNome());
				
				// Question k fills column 2k - 1 (left) and column 2k (right): question 1 goes to
				// columns 1 and 2, and question 5 to columns 9 and 10.
				Label questao1_e = new Label(1, i + 1, dados.getP1E());
				Label questao1_d = new Label(2, i + 1, dados.getP1D());

				Label questao2_e = new Label(3, i + 1, dados.getP2E());
				Label questao2_d = new Label(4, i + 1, dados.getP2D());

				Label questao3_e = new Label(5, i + 1, dados.getP3E());
				Label questao3_d = new Label(6, i + 1, dados.getP3D());

				Label questao4_e = new Label(7, i + 1, dados.getP4E());
				Label questao4_d = new Label(8, i + 1, dados.getP4D());

				Label questao5_e = new Label(9, i + 1, dados.getP5E());
				Label questao5_d = new Label(10, i + 1, dados.getP5D());

				Label questao6_e = new Label(11, i + 1, dados.getP6E());
				Label questao6_d = new Label(12, i + 1, dados.getP6D());

				Label questao7_e = new Label(13, i + 1, dados.getP7E());
				Label questao7_d = new Label(14, i + 1, dados.getP7D());

				Label questao8_e = new Label(15, i + 1, dados.getP8E());
				Label questao8_d = new Label(16, i + 1, dados.getP8D());

				Label questao9_e = new Label(17, i + 1, dados.getP9E());
				Label questao9_d = new Label(18, i + 1, dados.getP9D());

				// Totals sit right after question 9's pair, at columns 19 and 20, under the last
				// two titles.
				Label total_e = new Label(19, i + 1, dados.getTotalE());
				Label total_d = new Label(20, i + 1, dados.getTotalD());

				sheet.addCell(nomes);
				
				//Questoes 1
				sheet.addCell(questao1_e);
				sheet.addCell(questao1_d);

				//Questoes 2
				sheet.addCell(questao2_e);
				sheet.addCell(questao2_d);

				//Questoes 3
				sheet.addCell(questao3_e);
				sheet.addCell(questao3_d);

				//Questoes 4
				sheet.addCell(questao4_e);
				sheet.addCell(questao4_d);

				//Questoes 5
				sheet.addCell(questao5_e);
				sheet.addCell(questao5_d);

				//Questoes 6
				sheet.addCell(questao6_e);
				sheet.addCell(questao6_d);

				//Questoes 7
				sheet.addCell(questao7_e);
				sheet.addCell(questao7_d);

				//Questoes 8
				sheet.addCell(questao8_e);
				sheet.addCell(questao8_d);

				//Questoes 9
				sheet.addCell(questao9_e);
				sheet.addCell(questao9_d);

				//Total
				sheet.addCell(total_e);
				sheet.addCell(total_d);
			}
			// Cells are stored in the file only once write runs, and close then finishes and
			// releases it, so write has to come first.
			wwb.write();
			wwb.close();
			// Toast.makeText needs a thread with a Looper, so this method is meant to be called
			// from the UI thread or another Looper thread.
			Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds a fresh header format: Times 10 pt bold, blue, centred horizontally and vertically. A
	 * WriteException from a setter is printed, and the format is still returned with whatever
	 * settings were applied before it.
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
	 * Free bytes on root, computed as block size times available blocks. Both values are held as
	 * long before the multiplication, so 4096 × 600,000 = 2,457,600,000 does not overflow an int.
	 */
	private static long getAvailableStorage() {
		StatFs stat = new StatFs(root);
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		long availableSize = blockSize * availableBlocks;
		return availableSize;
	}

}
