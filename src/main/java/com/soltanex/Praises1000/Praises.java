/*
 * Holds one praise record: a numeric id, its praise text and its verse text, each read and written
 * through plain getters and setters.
 */
package com.soltanex.Praises1000;

public class Praises {
   private int id;
   private String praises;
   private String verses;

   public int getId() {
      return this.id;
   }

   public String getPraises() {
      return this.praises;
   }

   public String getVerses() {
      return this.verses;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setPraises(String praises) {
      this.praises = praises;
   }

   public void setVerses(String verses) {
      this.verses = verses;
   }
}
