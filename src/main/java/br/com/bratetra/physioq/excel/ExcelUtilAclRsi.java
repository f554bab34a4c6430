/*
 * Exports a list of mAclRsi records as a one-sheet .xls workbook in the PhysioQ/Tabulações/ACL RSI
 * folder on external storage, using the JExcelAPI (jxl) writer. writeExcel proceeds only when
 * storage is mounted and getAvailableStorage reports enough space. It picks header titles by the
 * default locale's language and writes a header row styled by getHeader. It then writes one row
 * per record with the name, twelve answers and the total. On a failed storage check it does
 * nothing visible; errors during writing are thrown to the caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mAclRsi;

import java.io.File;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtilAclRsi {

    /**
     * Static and overwritten on each call before the header loop, so the loop always sees the
     * titles chosen in that call.
     */
    private static String[] title;
    /**
     * Storage root path read by getAvailableStorage; inside writeExcel, the local File called root
     * shadows this field.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    public static void writeExcel(Context context, List<mAclRsi> exportOrder, String fileName) throws Exception {

        // Writes only to mounted storage with more than 1000000L bytes free.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000L){

            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/ACL RSI");
            File file;
            WritableWorkbook wwb1 = null;

            // Language code only: en-US and en-GB both get English titles, while any other
            // language, not just Portuguese, gets the Portuguese set.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")){
                // Fourteen titles per language (name, twelve items and total), matching columns 0
                // to 13 written for each record.
                title = new String[] {"NAME", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Total"};
            } else {
                title = new String[] {"NOME", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Total"};
            }

            File dir = new File(root.getPath());
            // An existing file of this name is truncated when createWorkbook opens it.
            file = new File(dir, fileName+".xls");

            // If the folder cannot be created, createWorkbook throws out of this method.
            if(!dir.exists()){
                dir.mkdirs();
            }

            wwb1 = Workbook.createWorkbook(file);
            WritableSheet sheet = wwb1.createSheet("ACL RSI", 0);

            // Row 0 holds the titles; getHeader is called once per column, giving each cell its
            // own format.
            for(int col = 0;col<title.length;col++){
                Label mLabel = new Label(col, 0, title[col], getHeader());
                sheet.addCell(mLabel);
            }

            // Record i fills row i+1: the first record (i=0) goes to row 1, with getP12 in column
            // 12 and the total in column 13. An empty list still produces a file with just the
            // header row.
            for (int i=0; i<exportOrder.size();i++){
                mAclRsi model = exportOrder.get(i);

                Label nome = new Label(0, i+1, model.getNome());
                Label p1 = new Label(1, i+1, model.getP1());
                Label p2 = new Label(2, i+1, model.getP2());
                Label p3 = new Label(3, i+1, model.getP3());
                Label p4 = new Label(4, i+1, model.getP4());
                Label p5 = new Label(5, i+1, model.getP5());
                Label p6 = new Label(6, i+1, model.getP6());
                Label p7 = new Label(7, i+1, model.getP7());
                Label p8 = new Label(8, i+1, model.getP8());
                Label p9 = new Label(9, i+1, model.getP9());
                Label p10 = new Label(10, i+1, model.getP10());
                Label p11 = new Label(11, i+1, model.getP11());
                Label p12 = new Label(12, i+1, model.getP12());
                Label total = new Label(13, i+1, model.getTotal());


                sheet.addCell(nome);
                sheet.addCell(p1);
                sheet.addCell(p2);
                sheet.addCell(p3);
                sheet.addCell(p4);
                sheet.addCell(p5);
                sheet.addCell(p6);
                sheet.addCell(p7);
                sheet.addCell(p8);
                sheet.addCell(p9);
                sheet.addCell(p10);
                sheet.addCell(p11);
                sheet.addCell(p12);
                sheet.addCell(total);
            }

            // write must come before close for any cell to reach the file; the success toast shows
            // only after both return.
            wwb1.write();
            wwb1.close();
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    public static WritableCellFormat getHeader() {

        // Errors from the style setters are caught and printed, so callers always receive a
        // format, styled as far as the setters succeeded.
        WritableFont font = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD);
        try {
            font.setColour(Colour.BLUE);
        } catch (WriteException e1) {
            e1.printStackTrace();
        }
        WritableCellFormat format = new WritableCellFormat(font);
        try {
            format.setAlignment(jxl.format.Alignment.CENTRE);
            format.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        return format;
    }

    private static  long getAvailableStorage(){
        StatFs statFs = new StatFs(root);

        // Space free to the app is block count times block size in long arithmetic; for example,
        // 200 blocks of 4096 bytes give 819200, below 1000000, so writeExcel skips the export.
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = availableBlocks * blockSize;
        return availableSize;


    }
}
