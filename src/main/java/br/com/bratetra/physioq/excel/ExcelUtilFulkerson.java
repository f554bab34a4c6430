/*
 * Exports Fulkerson records to an .xls file in PhysioQ/Tabulações/Fulkerson on external storage,
 * using jxl. writeExcel runs only when storage is mounted and getAvailableStorage reports more
 * than 1,000,000 free bytes; otherwise it returns silently with no file and no toast. It writes a
 * fixed header row styled by getHeader, then one row per record, then saves, closes and shows a
 * toast. Workbook errors propagate to the caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mFulkerson;

import java.io.File;
import java.util.List;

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

public class ExcelUtilFulkerson {
    /**
     * Top of external storage, read at class load. Only getAvailableStorage uses it, because
     * writeExcel's local root shadows the name.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    public static void writeExcel(Context context, List<mFulkerson> exportOrders, String fileName) throws Exception {
        // With 4096-byte blocks, 245 free blocks (1,003,520 bytes) passes the test and 244
        // (999,424 bytes) does not.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000) {//1mb
            File file;
            //get the file path of SDCard
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/Fulkerson");

            // Nine fixed headers for columns 0 to 8, not switched by device language. The row loop
            // must fill the same columns in the same order.
            String[] title = new String[]{"Nomes", "1.Mancar", "2.Apoio", "3.Subida de escada","4.Agachamento", "5.Instabilidade", "6.Dor", "7.Inchaço", "Total"};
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
            WritableSheet writableSheet = wwb.createSheet("Fulkerson", 0);
            Label label;
            //set the title
            for (int i = 0; i < title.length; i++) {
                // Headers occupy row 0, and getHeader makes a new format for each cell.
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
            Label total;

            //put the exportOrders into excel
            for (int i = 0; i< exportOrders.size(); i++) {
                mFulkerson mOrder = exportOrders.get(i);
                // Record i goes to row i + 1, so i = 0 fills row 1 just under the headers. getP1
                // to getP7 fill columns 1 to 7 in order.
                name = new Label(0, i + 1, mOrder.getNome());
                p1 = new Label(1, i + 1, mOrder.getP1());
                p2 = new Label(2, i + 1, mOrder.getP2());
                p3 = new Label(3, i + 1, mOrder.getP3());
                p4 = new Label(4, i + 1, mOrder.getP4());
                p5 = new Label(5, i + 1, mOrder.getP5());
                p6 = new Label(6, i + 1, mOrder.getP6());
                p7 = new Label(7, i + 1, mOrder.getP7());
                // Column 8 holds the total, under the last header.
                total = new Label(8, i + 1, mOrder.getTotal());
                writableSheet.addCell(name);
                writableSheet.addCell(p1);
                writableSheet.addCell(p2);
                writableSheet.addCell(p3);
                writableSheet.addCell(p4);
                writableSheet.addCell(p5);
                writableSheet.addCell(p6);
                writableSheet.addCell(p7);
                writableSheet.addCell(total);
            }
            //write into the workbook
            wwb.write();
            //close the workbook
            wwb.close();
            // Shown only after a successful write and close.
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bold 10-point blue Times, centred both ways. A failed setting is printed and the format is
     * still returned.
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
        // Free bytes at the storage top: block size times available blocks, multiplied as long
        // values.
        StatFs statFs = new StatFs(root);
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = blockSize * availableBlocks;
        return availableSize;
    }
}
