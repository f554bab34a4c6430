/*
 * Sugar ORM record for one AOFAS result; the long constructor fills all eleven String fields ready
 * for a save, and the getters return them unchanged.
 */
package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved AOFAS result: the patient's name, each answer as text and the score.
 */
public class mAOFAS extends SugarRecord {
    /**
     * No field links to a Patient row; the only tie to a person is the nome text.
     */
    String nome, p1, p2, p3, p4, p5, p6, p7, p8, p9, total;

    /**
     * Sugar builds loaded rows through this no-argument constructor.
     */
    public mAOFAS() {
    }

    public mAOFAS(String nome, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String total) {
        this.nome = nome;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.total = total;
    }

    public String getNome() {
        return nome;
    }

    public String getP1() {
        return p1;
    }

    public String getP2() {
        return p2;
    }

    public String getP3() {
        return p3;
    }

    public String getP4() {
        return p4;
    }

    public String getP5() {
        return p5;
    }

    public String getP6() {
        return p6;
    }

    public String getP7() {
        return p7;
    }

    public String getP8() {
        return p8;
    }

    public String getP9() {
        return p9;
    }

    /**
     * total is text; Integer.parseInt on it throws NumberFormatException when it is null or not a
     * whole number.
     */
    public String getTotal() {
        return total;
    }
}
