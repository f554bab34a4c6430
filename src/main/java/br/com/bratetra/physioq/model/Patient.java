/*
 * Sugar ORM record of one evaluation entry: the full constructor sets all eight String fields,
 * which have no setters, and the getters read them back.
 */
package br.com.bratetra.physioq.model;

import com.orm.SugarRecord;

/**
 * A patient's evaluation as listed on the home screen: who, which questionnaire, when, the score
 * and the PDF written for it.
 */
public class Patient extends SugarRecord {
    /**
     * Sugar turns each field into a column by name; ponto and data stay text, so ordering them as
     * stored compares characters, not numbers or dates.
     */
    String nome, questionario, data, sexo, membro, nascimento, ponto, pdf;

    public Patient() {
    }

    /**
     * Every parameter is a String, so a swapped pair still compiles and is stored swapped.
     */
    public Patient(String nome, String questionario, String data, String sexo, String membro,
                   String nascimento, String ponto, String pdf) {
        this.nome = nome;
        this.questionario = questionario;
        this.data = data;
        this.sexo = sexo;
        this.membro = membro;
        this.nascimento = nascimento;
        this.ponto = ponto;
        this.pdf = pdf;
    }

    public String getNome() {
        return nome;
    }

    public String getQuestionario() {
        return questionario;
    }

    public String getData() {
        return data;
    }

    public String getSexo() {
        return sexo;
    }

    public String getMembro() {
        return membro;
    }

    public String getNascimento() {
        return nascimento;
    }

    public String getPonto() {
        return ponto;
    }

    public String getPdf() {
        return pdf;
    }
}
