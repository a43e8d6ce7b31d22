/*
 * Abstract base that carries shared record fields: an id, creation and last-update times, creator
 * and last-updater codes with their display names, and a description. Every field is a String
 * reached through a plain getter and setter pair with no checks, so null or any text is stored as
 * given, and nothing here fills in times or ids by itself.
 */
package top.coos.app.entity;

/**
 * @ClassName Entity 功能描述:Entity
 */
public abstract class Entity {
    /**
     * ID
     */
    private String id;

    /**
     * 创建时间
     */
    private String createtime;

    /**
     * 最终的更新时间
     */
    private String lastupdatetime;

    /**
     * 描述
     */
    private String description;
    /**
     * 创建人
     */
    private String accountcode;
    /**
     * 创建人名称
     */
    private String accountname;
    /**
     * 最后更新人
     */
    private String lastupdateaccountcode;
    /**
     * 最后更新人名称
     */
    private String lastupdateaccountname;

    /**
     * The name and its code are separate fields, and setting one leaves the other untouched, so
     * keeping them matched is up to the caller.
     */
    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getLastupdateaccountname() {
        return lastupdateaccountname;
    }

    public void setLastupdateaccountname(String lastupdateaccountname) {
        this.lastupdateaccountname = lastupdateaccountname;
    }

    public String getLastupdateaccountcode() {
        return lastupdateaccountcode;
    }

    public void setLastupdateaccountcode(String lastupdateaccountcode) {
        this.lastupdateaccountcode = lastupdateaccountcode;
    }

    public String getAccountcode() {
        return accountcode;
    }

    public void setAccountcode(String accountcode) {
        this.accountcode = accountcode;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    /**
     * Times are kept as raw text with no format parsed or enforced, and no other setter updates
     * this value.
     */
    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
