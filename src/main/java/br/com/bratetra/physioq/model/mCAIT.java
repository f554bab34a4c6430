/*
 * Sugar ORM record of one CAIT result. Each item p1 to p9 has an E and a D value, and the score is
 * split into totalE and totalD. The constructor sets all twenty-one String fields, and each field
 * has one getter that reads it back.
 */
package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * One saved CAIT result: the patient's name, each answer as text and the score.
 */
public class mCAIT extends SugarRecord {
    /**
     * Fields pair up per item, E before D, and the constructor parameters follow this exact order.
     * Mixing up the two values of a pair compiles silently, because every value is a String.
     */
    String nome, p1E, p1D, p2E, p2D, p3E, p3D, p4E, p4D, p5E, p5D, p6E, p6D, p7E, p7D, p8E, p8D, p9E, p9D, totalE, totalD;

    /**
     * Sugar creates loaded rows through this empty constructor.
     */
    public mCAIT() {
    }

    public mCAIT(String nome, String p1E, String p1D, String p2E, String p2D, String p3E, String p3D, String p4E, String p4D, String p5E, String p5D, String p6E, String p6D, String p7E, String p7D, String p8E, String p8D, String p9E, String p9D, String totalE, String totalD) {
        this.nome = nome;
        this.p1E = p1E;
        this.p1D = p1D;
        this.p2E = p2E;
        this.p2D = p2D;
        this.p3E = p3E;
        this.p3D = p3D;
        this.p4E = p4E;
        this.p4D = p4D;
        this.p5E = p5E;
        this.p5D = p5D;
        this.p6E = p6E;
        this.p6D = p6D;
        this.p7E = p7E;
        this.p7D = p7D;
        this.p8E = p8E;
        this.p8D = p8D;
        this.p9E = p9E;
        this.p9D = p9D;
        this.totalE = totalE;
        this.totalD = totalD;
    }

    public String getNome() {
        return nome;
    }

    public String getP1E() {
        return p1E;
    }

    public String getP1D() {
        return p1D;
    }

    public String getP2E() {
        return p2E;
    }

    public String getP2D() {
        return p2D;
    }

    public String getP3E() {
        return p3E;
    }

    public String getP3D() {
        return p3D;
    }

    public String getP4E() {
        return p4E;
    }

    public String getP4D() {
        return p4D;
    }

    public String getP5E() {
        return p5E;
    }

    public String getP5D() {
        return p5D;
    }

    public String getP6E() {
        return p6E;
    }

    public String getP6D() {
        return p6D;
    }

    public String getP7E() {
        return p7E;
    }

    public String getP7D() {
        return p7D;
    }

    public String getP8E() {
        return p8E;
    }

    public String getP8D() {
        return p8D;
    }

    public String getP9E() {
        return p9E;
    }

    public String getP9D() {
        return p9D;
    }

    /**
     * totalE and totalD are kept separately; nothing here sums or compares them.
     */
    public String getTotalE() {
        return totalE;
    }

    /**
     * Returns the D score as stored text, or null when it was never set.
     */
    public String getTotalD() {
        return totalD;
    }
}
