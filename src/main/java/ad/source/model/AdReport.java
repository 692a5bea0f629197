/*
 * A mutable failure record. The constructor sets the error code, description, agent and message,
 * and setup later adds the item's sid, agent, type and id. toString shows only the id, type, agent
 * and message.
 */
package ad.source.model;

/**
 * One ad's failure report: the error source and message, and the item it is about.
 */
public class AdReport {
    public String code;
    public String desc;
    public String agent;
    public String msg;
    public String sid = "";
    public String itemAgent = "";
    public String type = "";
    /**
     * Stays -1, with the strings above empty, until setup runs.
     */
    public int id = -1;

    public AdReport(String code, String desc, String agent, String msg) {
        this.code = code;
        this.desc = desc;
        this.agent = agent;
        this.msg = msg;
    }

    public void setup(String sid, String itemAgent, String type, int id) {
        this.sid = sid;
        this.itemAgent = itemAgent;
        this.type = type;
        this.id = id;
    }

    @Override
    public String toString() {
        return "AdReport{id=" + id + ", type=" + type + ", agent=" + agent + ", msg=" + msg + "}";
    }
}
