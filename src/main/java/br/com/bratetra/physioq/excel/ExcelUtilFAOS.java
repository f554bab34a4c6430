/*
 * Exports a list of FAOS records to an .xls workbook in the PhysioQ/Tabulações/FAOS folder of
 * external storage, using the jxl library. writeExcel first checks that storage is mounted and
 * that getAvailableStorage reports more than 1,000,000 free bytes. If either check fails, it
 * returns with no file and no message. Otherwise it picks a header row by device language and
 * writes it in the style from getHeader. It then writes one row per record, saves and closes the
 * workbook, and shows a short toast. Exceptions from creating or writing the workbook pass to the
 * caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mFaos;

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

public class ExcelUtilFAOS {
    /**
     * Shared static header row. It is reassigned on every writeExcel call before use and is read
     * only inside writeExcel.
     */
    private static String[] title;
    /**
     * Top of external storage as a path string, read at class load. getAvailableStorage measures
     * free space here, while writeExcel shadows the name with a local File for the export folder.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    /**
     * Writes exportOrders to fileName plus ".xls", so fileName should carry no extension. An empty
     * list still yields a workbook holding only the header row. A skipped export returns normally
     * with no toast and no exception.
     */
    public static void writeExcel(Context context, List<mFaos> exportOrders, String fileName) throws Exception {
        // Both conditions gate all the work, and && skips the space check when storage is not
        // mounted. For example, 819,200 free bytes fails the test and 1,228,800 passes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000) {//1mb
                File file;
                //get the file path of SDCard
                File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/FAOS");

            // Only the language code is compared, so "en" with any country picks the first header
            // set and every other language gets the second. The two sets differ only in the first
            // header.
            String language = Locale.getDefault().getLanguage();
            if ( language.equals("en")) {
                // 44 headers for columns 0 to 43. The record getters run Q1 to Q42 straight across
                // columns 1 to 42, so getter numbers do not follow the header groups: getQ10 lands
                // under "S1", getQ34 under "SP1" and getQ39 under "Q1". Keep the header order and
                // the getter order in step when adding or moving a column.
                title = new String[]{"NAME", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8", "P9", "S1","S2","S3","S4","S5","S6","S7", "A1", "A2", "A3", "A4", "A5", "A6", "A7","A8","A9","A10","A11","A12","A13","A14","A15","A16", "A17", "SP1", "SP2", "SP3", "SP4", "SP5", "Q1", "Q2", "Q3", "Q4", "Total"};
            }else {
                title = new String[]{"NOME", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8", "P9", "S1","S2","S3","S4","S5","S6","S7", "A1", "A2", "A3", "A4", "A5", "A6", "A7","A8","A9","A10","A11","A12","A13","A14","A15","A16", "A17", "SP1", "SP2", "SP3", "SP4", "SP5", "Q1", "Q2", "Q3", "Q4", "Total"};
            }
            //set the file
            //File(File parent, String child) Creates a new File instance from a parent abstract pathname and a child pathname string.
            file = new File(root, fileName + ".xls");
            // This has to run before createWorkbook opens the file, because opening a file in a
            // missing directory fails.
            if (!(root.exists())) {
                //Creates the directory named by this abstract pathname.
                root.mkdirs();
            }
            //create the workbook
            WritableWorkbook wwb = Workbook.createWorkbook(file);
            //create the sheet，params:the name of sheet，the index of sheet
            WritableSheet writableSheet = wwb.createSheet("FAOS", 0);
            // Header cells go in row 0, one per title entry, so the header column count follows
            // title.length, which is 44 here.
            Label label;
            //set the title
            for (int i = 0; i < title.length; i++) {
                // getHeader builds a fresh format object for every header cell.
                label = new Label(i, 0, title[i], getHeader());
                writableSheet.addCell(label);
            }

            // Row cells are declared once and reassigned on each pass. Each new Label is added to
            // the sheet before reassignment, so reusing a variable does not overwrite earlier
            // cells.
            Label name;
            Label p1;
            Label p2;
            Label p3;
            Label p4;
            Label p5;
            Label p6;
            Label p7;
            Label p8;
            Label p9;
            Label p10;
            Label p11;
            Label p12;
            Label p13;
            Label p14;
            Label p15;
            Label p16;
            Label p17;
            Label p18;
            Label p19;
            Label p20;
            Label p21;
            Label p22;
            Label p23;
            Label p24;
            Label p25;
            Label p26;
            Label p27;
            Label p28;
            Label p29;
            Label p30;
            Label p31;
            Label p32;
            Label p33;
            Label p34;
            Label p35;
            Label p36;
            Label p37;
            Label p38;
            Label p39;
            Label p40;
            Label p41;
            Label p42;
            Label total;
            //put the exportOrders into excel
            for (int i = 0; i< exportOrders.size(); i++) {
                // Record i lands in sheet row i + 1 because row 0 holds the headers. For example,
                // the third record (i = 2) goes to row 3, shown as row 4 in a spreadsheet. These
                // data cells carry no header style.
                mFaos mOrder = exportOrders.get(i);
                name = new Label(0, i + 1, mOrder.getNome());
                p1 = new Label(1, i + 1, mOrder.getQ1());
                p2 = new Label(2, i + 1, mOrder.getQ2());
                p3 = new Label(3, i + 1, mOrder.getQ3());
                p4 = new Label(4, i + 1, mOrder.getQ4());
                p5 = new Label(5, i + 1, mOrder.getQ5());
                p6 = new Label(6, i + 1, mOrder.getQ6());
                p7 = new Label(7, i + 1, mOrder.getQ7());
                p8 = new Label(8, i + 1, mOrder.getQ8());
                p9 = new Label(9, i + 1, mOrder.getQ9());
                p10 = new Label(10, i + 1, mOrder.getQ10());
                p11 = new Label(11, i + 1, mOrder.getQ11());
                p12 = new Label(12, i + 1, mOrder.getQ12());
                p13 = new Label(13, i + 1, mOrder.getQ13());
                p14 = new Label(14, i + 1, mOrder.getQ14());
                p15 = new Label(15, i + 1, mOrder.getQ15());
                p16 = new Label(16, i + 1, mOrder.getQ16());
                p17 = new Label(17, i + 1, mOrder.getQ17());
                p18 = new Label(18, i + 1, mOrder.getQ18());
                p19 = new Label(19, i + 1, mOrder.getQ19());
                p20 = new Label(20, i + 1, mOrder.getQ20());
                p21 = new Label(21, i + 1, mOrder.getQ21());
                p22 = new Label(22, i + 1, mOrder.getQ22());
                p23 = new Label(23, i + 1, mOrder.getQ23());
                p24 = new Label(24, i + 1, mOrder.getQ24());
                p25 = new Label(25, i + 1, mOrder.getQ25());
                p26 = new Label(26, i + 1, mOrder.getQ26());
                p27 = new Label(27, i + 1, mOrder.getQ27());
                p28 = new Label(28, i + 1, mOrder.getQ28());
                p29 = new Label(29, i + 1, mOrder.getQ29());
                p30 = new Label(30, i + 1, mOrder.getQ30());
                p31 = new Label(31, i + 1, mOrder.getQ31());
                p32 = new Label(32, i + 1, mOrder.getQ32());
                p33 = new Label(33, i + 1, mOrder.getQ33());
                p34 = new Label(34, i + 1, mOrder.getQ34());
                p35 = new Label(35, i + 1, mOrder.getQ35());
                p36 = new Label(36, i + 1, mOrder.getQ36());
                p37 = new Label(37, i + 1, mOrder.getQ37());
                p38 = new Label(38, i + 1, mOrder.getQ38());
                p39 = new Label(39, i + 1, mOrder.getQ39());
                p40 = new Label(40, i + 1, mOrder.getQ40());
                p41 = new Label(41, i + 1, mOrder.getQ41());
                p42 = new Label(42, i + 1, mOrder.getQ42());
                // The total goes in the last column, 43, under the final "Total" header.
                total = new Label(43, i + 1, mOrder.getTotal());
                writableSheet.addCell(name);
                writableSheet.addCell(p1);
                writableSheet.addCell(p2);
                writableSheet.addCell(p3);
                writableSheet.addCell(p4);
                writableSheet.addCell(p5);
                writableSheet.addCell(p6);
                writableSheet.addCell(p7);
                writableSheet.addCell(p8);
                writableSheet.addCell(p9);
                writableSheet.addCell(p10);
                writableSheet.addCell(p11);
                writableSheet.addCell(p12);
                writableSheet.addCell(p13);
                writableSheet.addCell(p14);
                writableSheet.addCell(p15);
                writableSheet.addCell(p16);
                writableSheet.addCell(p17);
                writableSheet.addCell(p18);
                writableSheet.addCell(p19);
                writableSheet.addCell(p20);
                writableSheet.addCell(p21);
                writableSheet.addCell(p22);
                writableSheet.addCell(p23);
                writableSheet.addCell(p24);
                writableSheet.addCell(p25);
                writableSheet.addCell(p26);
                writableSheet.addCell(p27);
                writableSheet.addCell(p28);
                writableSheet.addCell(p29);
                writableSheet.addCell(p30);
                writableSheet.addCell(p31);
                writableSheet.addCell(p32);
                writableSheet.addCell(p33);
                writableSheet.addCell(p34);
                writableSheet.addCell(p35);
                writableSheet.addCell(p36);
                writableSheet.addCell(p37);
                writableSheet.addCell(p38);
                writableSheet.addCell(p39);
                writableSheet.addCell(p40);
                writableSheet.addCell(p41);
                writableSheet.addCell(p42);
                writableSheet.addCell(total);
            }
            //write into the workbook
            wwb.write();
            //close the workbook
            wwb.close();
            // Reached only after the workbook has been written and closed. The message text is
            // fixed English whichever header language was chosen.
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the header style: bold 10-point Times in blue, centred horizontally and vertically.
     * Each WriteException is printed and swallowed, so the format is still returned with whichever
     * settings succeeded.
     */
    public static WritableCellFormat getHeader() {
        WritableFont font = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD);
        try {
            font.setColour(Colour.BLUE);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableCellFormat cellFormat = new WritableCellFormat(font);
        try {
            cellFormat.setAlignment(Alignment.CENTRE);
            cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        return cellFormat;
    }

    /**
     * check the sdCard
     */
    private static long getAvailableStorage() {
        // Queries the storage top held in the static root, not the export subfolder. Free bytes
        // are block size times available blocks, computed in long arithmetic; for example, 4096 ×
        // 300 gives 1,228,800.
        StatFs statFs = new StatFs(root);
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = blockSize * availableBlocks;
        return availableSize;
    }
}
