/*
 * Exports LEFS records to an .xls workbook in PhysioQ/Tabulações/LEFS on external storage with
 * jxl. writeExcel continues only when storage is mounted and getAvailableStorage reports over
 * 1,000,000 free bytes; otherwise it exits without a file or toast. A language-dependent header
 * row styled by getHeader fills row 0, and each record fills one row below it. The workbook is
 * then written and closed, and a toast is shown. Exceptions from jxl propagate to the caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mLefs;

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

public class ExcelUtilLEFS {
    /**
     * Static header row shared across calls and replaced at the start of each export.
     */
    private static String[] title;
    /**
     * Storage top read at class load and used only by getAvailableStorage. The writeExcel local
     * root shadows it with the export folder.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    public static void writeExcel(Context context, List<mLefs> exportOrders, String fileName) throws Exception {
        // The free-space test is strict, so 1,000,000 bytes exactly skips the export, while
        // 1,024,000 goes ahead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000) {//1mb
                File file;
                //get the file path of SDCard
                File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/LEFS");


            // Only the language code is checked: "en" gives the first set, and any other code
            // gives the second. The sets differ only in the first header.
            String language = Locale.getDefault().getLanguage();
            if ( language.equals("en")) {
                // Twenty-two headers for columns 0 to 21. getQ1 to getQ20 fill columns 1 to 20, so
                // a header added here needs a matching cell in the row loop.
                title = new String[]{"NAMES", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Q13", "Q14", "Q15", "Q16", "Q17", "Q18", "Q19", "Q20", "Total"};
            }else {
                title = new String[]{"NOMES", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Q13", "Q14", "Q15", "Q16", "Q17", "Q18", "Q19", "Q20", "Total"};
            }
            //set the file
            //File(File parent, String child) Creates a new File instance from a parent abstract pathname and a child pathname string.
            file = new File(root, fileName + ".xls");
            // The directory must exist before createWorkbook opens the file.
            if (!(root.exists())) {
                //Creates the directory named by this abstract pathname.
                root.mkdirs();
            }
            //create the workbook
            WritableWorkbook wwb = Workbook.createWorkbook(file);
            //create the sheet，params:the name of sheet，the index of sheet
            WritableSheet writableSheet = wwb.createSheet("LEFS", 0);
            // Header labels go in row 0; getHeader builds a new format for each one.
            Label label;
            //set the title
            for (int i = 0; i < title.length; i++) {
                label = new Label(i, 0, title[i], getHeader());
                writableSheet.addCell(label);
            }

            // These variables are reassigned for every record. Each Label is added to the sheet
            // first, so earlier rows stay intact.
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
            Label total;
            //put the exportOrders into excel
            for (int i = 0; i< exportOrders.size(); i++) {
                mLefs mOrder = exportOrders.get(i);
                // Record i is written to row i + 1 because row 0 holds headers; for example, the
                // fifth record (i = 4) goes to row 5.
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
                // The total is column 21, under the "Total" header.
                total = new Label(21, i + 1, mOrder.getTotal());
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
                writableSheet.addCell(total);
            }
            //write into the workbook
            wwb.write();
            //close the workbook
            wwb.close();
            // Shown only after the workbook was written and closed without an exception.
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bold 10-point blue Times, centred in both directions. Each WriteException is printed and
     * swallowed, and the format is returned anyway.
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
        // Free bytes at the storage top, computed as block size times available blocks in long
        // arithmetic, so 4096 × 300 yields 1,228,800.
        StatFs statFs = new StatFs(root);
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = blockSize * availableBlocks;
        return availableSize;
    }
}
