/*
 * Exports KUJALA records to an .xls file in PhysioQ/Tabulações/KUJALA on external storage through
 * jxl. writeExcel proceeds only when storage is mounted and getAvailableStorage reports more than
 * 1,000,000 free bytes; otherwise it returns silently. It chooses a header row by device language,
 * styles it with getHeader, and adds one unstyled row per record. It then writes and closes the
 * workbook and shows a toast. Errors from jxl reach the caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mKujala;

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

public class ExcelUtilKUJALA {
    /**
     * Static header row, overwritten on each writeExcel call before the header loop reads it.
     */
    private static String[] title;
    /**
     * Storage top path used only for the free-space check; inside writeExcel a local File of the
     * same name points at the export folder.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    public static void writeExcel(Context context, List<mKujala> exportOrders, String fileName) throws Exception {
        // Exactly 1,000,000 free bytes fails, because the test is strictly greater.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000) {//1mb
            File file;
            //get the file path of SDCard
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/KUJALA");


            // Any language code other than "en" selects the second set. Only the first header text
            // differs between the two.
            String language = Locale.getDefault().getLanguage();
            if ( language.equals("en")) {
                // Fifteen headers for columns 0 to 14. getP1 to getP13 fill columns 1 to 13 under
                // Q1 to Q13, and the row loop must keep that order.
                title = new String[]{"NAME", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Q13", "Total"};
            }else {
                title = new String[]{"NOME", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Q13", "Total"};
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
            WritableSheet writableSheet = wwb.createSheet("KUJALA", 0);
            Label label;
            //set the title
            for (int i = 0; i < title.length; i++) {
                // Row 0 gets one styled header per title entry.
                label = new Label(i, 0, title[i], getHeader());
                writableSheet.addCell(label);
            }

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
            Label total;
            //put the exportOrders into excel
            for (int i = 0; i< exportOrders.size(); i++) {
                mKujala mOrder = exportOrders.get(i);
                // Record i goes to row i + 1 behind the header row; for example, i = 4 writes row
                // 5.
                name = new Label(0, i + 1, mOrder.getNome());
                p1 = new Label(1, i + 1, mOrder.getP1());
                p2 = new Label(2, i + 1, mOrder.getP2());
                p3 = new Label(3, i + 1, mOrder.getP3());
                p4 = new Label(4, i + 1, mOrder.getP4());
                p5 = new Label(5, i + 1, mOrder.getP5());
                p6 = new Label(6, i + 1, mOrder.getP6());
                p7 = new Label(7, i + 1, mOrder.getP7());
                p8 = new Label(8, i + 1, mOrder.getP8());
                p9 = new Label(9, i + 1, mOrder.getP9());
                p10 = new Label(10, i + 1, mOrder.getP10());
                p11 = new Label(11, i + 1, mOrder.getP11());
                p12 = new Label(12, i + 1, mOrder.getP12());
                p13 = new Label(13, i + 1, mOrder.getP13());
                // The total fills column 14, matching the last header.
                total = new Label(14, i + 1, mOrder.getTotal());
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
                writableSheet.addCell(total);
            }
            //write into the workbook
            wwb.write();
            //close the workbook
            wwb.close();
            // Appears only when the write and close did not throw.
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bold 10-point Times in blue, centred horizontally and vertically. A WriteException is
     * printed and the partly set format is still returned.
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
        // Measures the storage top, not the export folder: block size times available blocks as
        // longs, for example 4096 × 250 = 1,024,000 bytes.
        StatFs statFs = new StatFs(root);
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = blockSize * availableBlocks;
        return availableSize;
    }
}
