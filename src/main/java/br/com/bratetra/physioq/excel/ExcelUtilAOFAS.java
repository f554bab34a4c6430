/*
 * Exports a list of mAOFAS records as a one-sheet .xls workbook in the PhysioQ/Tabulações/AOFAS
 * folder on external storage, using the JExcelAPI (jxl) writer. writeExcel checks that storage is
 * mounted and roomy through getAvailableStorage, then picks English or Portuguese column titles
 * from the default locale. It writes a bold, blue, centred header row styled by getHeader, then
 * one row per record with the name, nine answers and the total. If the storage check fails, it
 * returns without writing and without notice; errors while writing propagate to the caller.
 */
package br.com.bratetra.physioq.excel;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import br.com.bratetra.physioq.model.mAOFAS;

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

public class ExcelUtilAOFAS {

    /**
     * Shared by all calls and reassigned on each one before the header row is written, so its
     * length matches that call's header loop.
     */
    private static String[] title;
    /**
     * Path of the external storage root, read only by getAvailableStorage; writeExcel declares a
     * local File named root that shadows it.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    public static void writeExcel(Context context, List<mAOFAS> exportOrder, String fileName) throws Exception {

        // Writes only to mounted storage with more than 1000000L bytes free.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getAvailableStorage() > 1000000L){

            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhysioQ/Tabulações/AOFAS");
            File file;
            WritableWorkbook wwb1 = null;

            // Only the language code is compared, so any English locale, such as en-GB, gets the
            // English titles and every other language gets the Portuguese ones.
            String en = Locale.getDefault().getLanguage();
            if (en.equals("en")){
                title = new String[] {"NAME","Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Total"};
            } else {
                title = new String[] {"NOME", "1.Dor", "2.Funcional", "3.D.M.C.C", "4.S.C", "5.A.M", "6.M.Sagital", "7.M.Retro_pé", "8.Estabilidade", "9.Alinhamento", "Resultado"};
            }

            File dir = new File(root.getPath());
            // An existing file of the same name is truncated when createWorkbook opens it.
            file = new File(dir, fileName+".xls");

            // If the folder cannot be made, createWorkbook below throws and the exception
            // leaves this method.
            if(!dir.exists()){
                dir.mkdirs();
            }

            wwb1 = Workbook.createWorkbook(file);
            WritableSheet sheet = wwb1.createSheet("AOFAS", 0);

            // getHeader builds a new format object for each header column.
            for(int col = 0;col<title.length;col++){
                Label mLabel = new Label(col, 0, title[col], getHeader());
                sheet.addCell(mLabel);
            }

            // Record i lands on row i+1 below the header, so the third record (i=2) fills row 3
            // across columns 0 to 10. An empty list still yields a file holding only the header.
            for (int i=0; i<exportOrder.size();i++){
                mAOFAS model = exportOrder.get(i);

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
                Label total = new Label(10, i+1, model.getTotal());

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
                sheet.addCell(total);
            }

            // Nothing reaches the file until write runs; close then releases the workbook.
            wwb1.write();
            wwb1.close();
            Toast.makeText(context, "The file was created!",Toast.LENGTH_SHORT).show();
        }
    }

    public static WritableCellFormat getHeader() {

        // Each failing style setter is only logged, so the format comes back with whatever styling
        // did succeed.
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

        // Free bytes are the blocks available to the app times the block size, computed in long.
        // For example, 300 blocks of 4096 bytes give 1228800, which passes the 1000000-byte check
        // in writeExcel.
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = availableBlocks * blockSize;
        return availableSize;


    }
}
