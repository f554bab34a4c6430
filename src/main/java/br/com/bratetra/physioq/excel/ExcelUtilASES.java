/*
 * Exports a list of mAses records as a one-sheet .xls workbook in the PhysioQ/Tabulações/ASES
 * folder on external storage, using the JExcelAPI (jxl) writer. writeExcel requires mounted
 * storage with room reported by getAvailableStorage, and chooses English or Portuguese titles by
 * the default locale's language. It then writes a header row formatted by getHeader and one row
 * per record: name, a pain answer, ten function answers and the total. A failed storage check
 * means no file and no message; write errors are thrown to the caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mAses;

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

public class ExcelUtilASES {

    /**
     * Reassigned by every writeExcel call before use, so each export reads the titles of its own
     * locale.
     */
    private static String[] title;
    /**
     * Used only by getAvailableStorage; the File local named root in writeExcel hides this field.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    public static void writeExcel(Context context, List<mAses> exportOrder, String fileName) throws Exception {

        // Writes only to mounted storage with more than 1000000L bytes free.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000L){

            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/ASES");
            File file;
            WritableWorkbook wwb1 = null;

            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")){
                // Both title sets hold 13 entries, matching columns 0 to 12 filled for each record
                // below.
                title = new String[] {"NAME", "PAIN", "F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "Total"};
            } else {
                title = new String[] {"NOME", "DOR", "F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "Total"};
            }

            File dir = new File(root.getPath());
            // Workbook.createWorkbook overwrites any file already at this path.
            file = new File(dir, fileName+".xls");

            // When mkdirs cannot make the folder, creating the workbook below fails and the
            // exception leaves writeExcel.
            if(!dir.exists()){
                dir.mkdirs();
            }

            wwb1 = Workbook.createWorkbook(file);
            WritableSheet sheet = wwb1.createSheet("ASES", 0);

            for(int col = 0;col<title.length;col++){
                Label mLabel = new Label(col, 0, title[col], getHeader());
                sheet.addCell(mLabel);
            }

            for (int i=0; i<exportOrder.size();i++){
                mAses model = exportOrder.get(i);

                // Getters map in order onto columns: getP1 goes under PAIN or DOR in column 1,
                // getP2 to getP11 fill F1 to F10 in columns 2 to 11, and the total sits in column
                // 12. Record i goes to row i+1, so an empty list gives a header-only sheet.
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
                Label total = new Label(12, i+1, model.getTotal());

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
                sheet.addCell(total);
            }

            // Cells are saved only by write; close afterwards frees the workbook.
            wwb1.write();
            wwb1.close();
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    public static WritableCellFormat getHeader() {

        // Setter failures are printed and ignored, so a partly styled format can still be
        // returned.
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

        // Available bytes equal free blocks times block size, as a long: 250 blocks of 4096 bytes
        // give 1024000, just above the 1000000 limit.
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = availableBlocks * blockSize;
        return availableSize;


    }
}
