/*
 * Stand-in for the SDK's init config; the builder a_3 keeps each value it is handed.
 */
package com.ss.union.gamecommon;

public class a_2 {
    public String appId, channel, gameName, studio, address;
    public int option;
    public boolean flagA, flagB, flagC;
    public com.ss.union.gamecommon.e.a_2 firstDate, secondDate;

    public static class a_3 {
        private final a_2 config = new a_2();

        public a_3 a(String appId) {
            config.appId = appId;
            return this;
        }

        public a_3 a(int option) {
            config.option = option;
            return this;
        }

        public a_3 b(String channel) {
            config.channel = channel;
            return this;
        }

        public a_3 a(boolean flag) {
            config.flagA = flag;
            return this;
        }

        public a_3 b(boolean flag) {
            config.flagB = flag;
            return this;
        }

        public a_3 c(boolean flag) {
            config.flagC = flag;
            return this;
        }

        public a_3 c(String gameName) {
            config.gameName = gameName;
            return this;
        }

        public a_3 d(String studio) {
            config.studio = studio;
            return this;
        }

        public a_3 e(String address) {
            config.address = address;
            return this;
        }

        public a_3 a(com.ss.union.gamecommon.e.a_2 firstDate, com.ss.union.gamecommon.e.a_2 secondDate) {
            config.firstDate = firstDate;
            config.secondDate = secondDate;
            return this;
        }

        public a_2 a() {
            return config;
        }
    }
}
