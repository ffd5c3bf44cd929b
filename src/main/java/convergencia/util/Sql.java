/*
 * Mutable SQL text builder. insert, select, update or delete set the command, while set, from,
 * where, groupBy and orderBy append fragments and collect bound values. toString picks the layout
 * from the command prefix, and values() returns the parameters in the order the calls added them,
 * so calls must follow the order in which their placeholders appear in the text.
 */
package convergencia.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Sql {
	private String comando;
	private String tabelas  ="";
	private String campos   ="";
	private String criterios="";
	private String groupBy  ="";
        private String orderBy  ="";
	/**
	 * Bound values in call order, with arrays and collections flattened into single entries.
	 */
	private final List<Object> parametros =new ArrayList<Object>();

	public Sql insert(String tabela) {
		comando = "insert into " + tabela;
		return this;
	}

	public Sql select(String campos) {
		comando = "select ";
		addCampos(campos);
		return this;
	}

    /**
     * Each call resets the command while the fields accumulate, so select("a","b") lists a,b.
     */
    public Sql select(String ...campos) {
        for(String campo:campos) select(campo);
        return this;
    }
    
    public Sql update(String tabela) {
        comando = "update " + tabela + " set ";
        return this;
    }

    /**
     * A null value skips its field as well, so set() cannot bind NULL. Field text is emitted
     * verbatim: for updates it must carry its own "=?", while for inserts it is just the column
     * name.
     */
    public Sql set(String campo,Object valor) {
        if(valor!=null){
            addCampos(campo);
            addParametros(valor);
        }
        return this;
    }    
    
    public Sql from(String tabelas) {
        addTabelas(tabelas);
        return this;
    }

    public Sql from(String tabelas,Object valor) {
        addTabelas(tabelas);
        addParametros(valor);
        return this;
    }

    /**
     * A single argument is tested on its own and several are tested as an array. A null or empty
     * value drops the whole criterion, which lets optional filters be skipped. where("x in", list)
     * with three items adds one criterion and three values.
     */
    public Sql where(String criterio,Object...args) {
        Object val=args!=null&&args.length==1?args[0]:args;
        if(Is.notEmpty(val)){
            addCriterios(criterio, val);
            for(Object arg:args) {
                addParametros(arg);
            }
            
        }
        return this;
    }

    public Sql orderBy(String order){
        // Appended with no separator, so repeated calls must supply their own commas.
        orderBy+=order;
        return this;
    }

    public Sql groupBy(String group){
        groupBy+=group;
        return this;
    }

    private void addParametros(Object obj){
    	Object[] arr=null;
		if(Is.array(obj)) 
			arr=(Object[])obj;
		else
		if(Is.typeOf(obj, Collection.class)) {
			Collection list=(Collection)obj;
			arr=list.toArray();
		}
		if(arr!=null)
			for(Object val:arr)
				parametros.add(val);
		else
			parametros.add(obj);
    }
    
    private void addCampos(String campo){
            campo=Str.trim(campo);
        // Adds a comma only when neither side already has one: "a" then "b", or "a," then "b",
        // both give "a,b".
        if(!Is.empty(campos)&&!campos.endsWith(",")&&!campo.startsWith(",")) 
            campos+=","+campo;
        else 
            campos+=campo;
    }

    private void addTabelas(String tabela){
    	tabela=Str.trim(tabela);
        // Each piece gets a leading space and no comma, so joins or commas must come in the
        // caller's text.
        tabelas+=" " + tabela;
    }

    private void addCriterios(String criterio,Object value) {
        criterio=Str.trim(criterio);
        // For a trailing " in" (case-insensitive), a parenthesised placeholder list is sized by
        // the array or collection length, or 1 otherwise.
        if(Str.endsICase(criterio, " in")){
            int len=1;
            if(Is.array(value))
                    len=((Object[])value).length;
            else
            if(Is.typeOf(value, Collection.class))
                    len=((Collection)value).size();
            criterio+=" ("+Str.fill("?", len, ",")+")";
        }
        // A leading and/or connector is kept, except on the first criterion, where it is stripped;
        // criteria without one are joined with " and ".
        if(Str.startsICase(criterio, "and |or ")){
    		if(Is.empty(criterios)) {
    			criterio=Str.replaceFirstICase(criterio,"and |or ","");
    			criterios+=criterio;
    		}else
    			criterios+=" "+criterio;
    	}else{
            if(Is.notEmpty(criterios))
                    criterios+=" and "+criterio;
            else
                    criterios+=criterio;
        }
    }

    public Sql delete(String tabela) {
        comando = "delete " + tabela;
        return this;
    }

    private boolean isInsert(){
            return comando.startsWith("insert");
    }

    private boolean isSelect(){
            return comando.startsWith("select");
    }

    private boolean isUpdate(){
            return comando.startsWith("update");
    }

    private boolean isDelete(){
            return comando.startsWith("delete");
    }
    
    public Object[] values(){
    	return parametros.toArray();
    }

    @Override
    public String toString() {
        return 	isInsert()?getInsert():
                isSelect()?getSelect():
                isUpdate()?getUpdate():
                isDelete()?getDelete():
                "";
    }

    private String getFrom() {
        return Is.empty(tabelas) ? "" : " from " + tabelas;
    }

    private String getWhere() {
    	return Is.empty(criterios) ? "" : " where " + criterios;
    }

    private String getOrderBy() {
        return Is.empty(orderBy) ? "" : " order by " + orderBy;
    }

    private String getGroupBy() {
        return Is.empty(groupBy) ? "" : " group by " + groupBy;
    }

    private String getInsert(){
            // The values clause is sized by the total parameter count, so values added by from or
            // where are counted too.
            return comando+" ("+campos+") values ("+Str.fill("?", values().length, ",")+")";
    }

    private String getSelect(){
            return comando+campos+getFrom()+getWhere()+getGroupBy()+getOrderBy();
    }

    private String getUpdate(){
            return comando+campos+getFrom()+getWhere();
    }

    private String getDelete(){
            return comando+getFrom()+getWhere();
    }

}
